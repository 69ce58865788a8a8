package app.modifier

/** One Modifier type for the whole project: Compose's (o0.q_2), which the Java files use. */
typealias Modifier = o0.q_2

/** Two-axis alignment: Compose's bias alignment (o0.e_2). */
typealias Alignment = o0.e_2
