package app.arrange

/** Receiver of a row's or column's content (RowScope/ColumnScope), in which AnimatedVisibility is called. */
interface ArrangementScope
