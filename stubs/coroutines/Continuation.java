// Stand-in for the stdlib's Continuation under another name: a kotlin.coroutines.Continuation (through R6.d_2).
package coroutines;

public interface Continuation<T> extends R6.d_2<T> {}
