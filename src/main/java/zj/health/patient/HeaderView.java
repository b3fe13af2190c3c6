package zj.health.patient;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.uitls.ViewUtils;

/**
 * The screen's header bar (layout_header): the left button goes back (or home), the title, a right
 * button that each screen binds itself, and a small progress spinner.
 */
public class HeaderView {

    private final Activity activity;
    private final ImageButton left;
    private final TextView title;
    private final View right;
    private final View progress;

    /**
     * The activity's layout must hold header_left_small, header_title, header_right_small and
     * header_progress.
     */
    public HeaderView(final Activity activity) {
        this.activity = activity;
        left = (ImageButton) activity.findViewById(R.id.header_left_small);
        title = (TextView) activity.findViewById(R.id.header_title);
        right = activity.findViewById(R.id.header_right_small);
        progress = activity.findViewById(R.id.header_progress);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By default the left button only closes this screen.
                activity.finish();
            }
        });
    }

    public HeaderView setTitle(int resId) {
        title.setText(resId);
        return this;
    }

    public HeaderView setTitle(String text) {
        title.setText(text);
        return this;
    }

    /**
     * The left button goes to the launcher screen, closing the screens above it.
     */
    public HeaderView setHome() {
        left.setImageResource(R.drawable.ico_header_home);
        // Replaces the back listener; this screen is not finished.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                // With no launch intent the click does nothing.
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
            }
        });
        return this;
    }

    /**
     * The left button opens the given screen (closing the screens above it when clearTop) and
     * finishes this one.
     */
    public HeaderView setBackClass(final Class<?> cls, final boolean clearTop) {
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, cls);
                if (clearTop) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                activity.startActivity(intent);
                // Finishing after the start leaves the target screen in place of this one.
                activity.finish();
            }
        });
        return this;
    }

    public HeaderView setRightBackgroud(int resId) {
        right.setBackgroundResource(resId);
        // Unlike setRightBackgroudNotShow, this also shows the button.
        ViewUtils.setGone(right, false);
        return this;
    }

    /**
     * Sets the right button's icon but keeps it hidden until goneRight(false).
     */
    public HeaderView setRightBackgroudNotShow(int resId) {
        right.setBackgroundResource(resId);
        return this;
    }

    public HeaderView goneRight(boolean gone) {
        ViewUtils.setGone(right, gone);
        return this;
    }

    public HeaderView setLoad(boolean load) {
        // true shows the spinner, false hides it.
        ViewUtils.setGone(progress, !load);
        return this;
    }
}
