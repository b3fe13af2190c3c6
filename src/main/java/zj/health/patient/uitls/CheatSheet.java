/*
 * The setup overloads install a long-press listener that shows a toast beside the view. The text
 * is the view's content description, a string resource resolved at press time, or fixed text.
 * showCheatSheet places the toast above the view, or below it when the view is too near the top
 * for one to fit above. remove clears the listener.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * Displays a custom tooltip for the specified views providing the same
 * affordance as the system's native tooltips used with the action bar buttons.
 *
 */
public class CheatSheet {
    /**
     * This dp height is converted to pixels with the display density, giving 96 px at density 2.0.
     */
    private static final int ESTIMATED_TOAST_HEIGHT_DIPS = 48;

    public static void setup(final View view) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The description is read on each long press, so later changes to it are picked
                // up.
                return showCheatSheet(view, view.getContentDescription());
            }
        });
    }

    public static void setup(final View view, final int textResId) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return showCheatSheet(view, view.getContext().getString(
                        textResId));
            }
        });
    }

    public static void setup(final View view, final CharSequence text) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return showCheatSheet(view, text);
            }
        });
    }

    public static void remove(View view) {
        // Clears any long-click listener on the view, including one not installed by this class.
        view.setOnLongClickListener(null);
    }

    private static boolean showCheatSheet(View view, CharSequence text) {
        // Returning false leaves the long press unconsumed, so empty text shows nothing and other
        // long-press handling can proceed.
        if (TextUtils.isEmpty(text)) {
            return false;
        }

        final int[] screenPos = new int[2]; // origin is device display
        final Rect displayFrame = new Rect(); // includes decorations (e.g.
        // status bar)
        view.getLocationOnScreen(screenPos);
        view.getWindowVisibleDisplayFrame(displayFrame);

        final Context context = view.getContext();
        final int width = view.getWidth();
        final int height = view.getHeight();
        // The x offset is measured from the screen centre because of CENTER_HORIZONTAL. On a 1080
        // px screen, a 100 px view at x=900 has midX 950, giving an offset of 410.
        final int midX = screenPos[0] + width / 2;

        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        final int estimatedToastHeight = (int) (ESTIMATED_TOAST_HEIGHT_DIPS * context
                .getResources().getDisplayMetrics().density);

        Toast cheatSheet = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        // At density 2.0, a view whose top is at y=60 is under the 96 px estimate, so the toast
        // goes below it, offset by 60 - displayFrame.top + height. Otherwise the bottom offset
        // displayFrame.bottom - screenPos[1] lines the toast's bottom up with the view's top.
        final boolean showBelow = screenPos[1] < estimatedToastHeight;
        if (showBelow) {
            // Show below
            // Offsets are after decorations (e.g. status bar) are factored in
            cheatSheet.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                    midX - screenWidth / 2, screenPos[1] - displayFrame.top
                    + height);
        } else {
            // Show above
            // Offsets are after decorations (e.g. status bar) are factored in
            cheatSheet.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                    midX - screenWidth / 2, displayFrame.bottom - screenPos[1]);
        }
        cheatSheet.show();
        return true;
    }
}
