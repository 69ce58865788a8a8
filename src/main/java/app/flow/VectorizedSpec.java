package app.flow;

/** The vector form of a BaseAnimationSpec. */
public interface VectorizedSpec {
}
