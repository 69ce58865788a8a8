/*
 * Marker interface that adds no members to units.Density; implementers only inherit its members.
 */
package app.scroll;

public interface LayoutMeasureable extends units.Density {
}
