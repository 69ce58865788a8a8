/*
 * Shared easing instances: two CurveEasing presets and a kind-0 ActionDispatcher whose scale
 * returns its input unchanged.
 */
package app.flow;

public abstract class SpringSpecs {
	public static final ActionDispatcher identityDispatcher;
	public static final CurveEasing lowBouncySpring = new CurveEasing(0.4F, 0.2F);
	public static final CurveEasing noBouncySpring = new CurveEasing(0.0F, 0.2F);
	
	
	static {
		new CurveEasing(0.4F, 1.0F);
		identityDispatcher = new ActionDispatcher(0);
	}
}
