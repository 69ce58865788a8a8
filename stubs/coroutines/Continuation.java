// Stand-in for the stdlib's Continuation under another name: a kotlin.coroutines.Continuation.
package coroutines;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {}
