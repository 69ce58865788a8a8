package app.flow;

/** An animation spec in vector form. */
public interface VectorizedAnimation {
}
