package app.bridge.values;

/** Reads the single value at one element position of a structure, as handed out by ValueAccessor.readRef. */
public interface ValueReader {
}
