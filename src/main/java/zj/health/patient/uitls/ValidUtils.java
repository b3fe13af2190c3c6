package zj.health.patient.uitls;

import android.widget.EditText;

public final class ValidUtils {

	private static final int[] ID_WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	private static final String ID_CHECKS = "10X98765432";

	private ValidUtils() {
	}

	/**
	 * A mainland mobile number: 11 digits starting with 1.
	 */
	public static boolean isValidPhoneNumber(String phone) {
		return phone != null && phone.matches("1\\d{10}");
	}

	/**
	 * 6 to 16 letters or digits (the rule valid_pass states).
	 */
	public static boolean isValidPass(String pass) {
		return pass != null && pass.matches("[A-Za-z0-9]{6,16}");
	}

	public static boolean isValidEmail(String email) {
		return email != null && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
	}

	public static boolean isSame(String a, String b) {
		// A null a is false even when b is also null.
		return a != null && a.equals(b);
	}

	/**
	 * 15 digits, or 17 digits and the check character (0-9 or X) of GB 11643.
	 */
	public static boolean isValidIdCard(EditText edit) {
		// toUpperCase lets a lowercase x pass as the check character.
		String id = edit.getText().toString().trim().toUpperCase();
		if (id.matches("\\d{15}")) {
			// The 15-digit form has no check character, so its format alone is accepted.
			return true;
		}
		if (!id.matches("\\d{17}[\\dX]")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
		}
		// The remainder indexes ID_CHECKS: 0 gives '1', 1 gives '0', and 2 gives 'X'.
		return ID_CHECKS.charAt(sum % 11) == id.charAt(17);
	}
}
