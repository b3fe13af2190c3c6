package zj.health.patient.uitls;

public final class NumberUtils {

	private NumberUtils() {
	}

	/**
	 * Degrees to micro-degrees (x 1E6), as map points take them.
	 */
	public static int toMicroDegrees(double d) {
		// The cast truncates toward zero: 30.2745 gives 30274500, and -120.5 gives -120500000. Any
		// valid latitude or longitude fits in an int.
		return (int) (d * 1E6);
	}
}
