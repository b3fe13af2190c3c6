package zj.health.patient.uitls;

import android.view.View;

public final class ViewUtils {

	private ViewUtils() {
	}

	/**
	 * gone true = GONE, false = VISIBLE; a null view is ignored.
	 */
	public static void setGone(View view, boolean gone) {
		if (view != null) {
			// GONE frees the view's layout space, unlike INVISIBLE.
			view.setVisibility(gone ? View.GONE : View.VISIBLE);
		}
	}
}
