package app.ui.compose;

// Receiver scope handed to the g4.a_2.j composable (DispatchLambda kind 6); it has no members of its own.
public interface b2_2 {
}
