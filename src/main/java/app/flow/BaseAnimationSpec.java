package app.flow;

/** Any animation spec. */
public interface BaseAnimationSpec {
}
