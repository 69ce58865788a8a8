package app.flow;

/** Converts values to and from animation vectors. */
public interface VectorConverter {
}
