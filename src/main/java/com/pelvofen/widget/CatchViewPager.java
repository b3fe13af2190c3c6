/*
 * A ViewPager that, while cycling is on, moves to the next page every changeTime milliseconds,
 * wrapping back to the first. It keeps a caption TextView and a row of dot ImageViews matched to
 * the selected page. A Handler posts a WeakRunnable that advances the page and reposts itself
 * through startChange. stop removes that post. setChange, onResume/onPause, window attach/detach
 * and touch down/up start or stop the loop. noteText must be set before setAdapter, and the
 * focused and normal drawable ids before onResume while cycling.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 
 * Description:图片循环滚动的ViewPager
 * 
 */
public class CatchViewPager extends ViewPager {

	private static final String TAG = CatchViewPager.class.getSimpleName();

	private static final boolean DEBUG = false;

	/**
	 * Gates the timer and the caption and dot updates in onPageSelected.
	 */
	private boolean isChange;
	/**
	 * Created in the constructor, so the posted runnable runs on the thread that built the view.
	 */
	private final Handler mHandler;
	/**
	 * Drawable ids for the selected and unselected dots. 0 means unset, and onResume rejects it
	 * while cycling.
	 */
	private int focused, normal;
	private TextView noteText;
	/**
	 * Created once and reused, so removeCallbacks finds the same instance that was posted.
	 */
	private WeakRunnable weakRunnable;
	/**
	 * Delay in milliseconds between automatic page changes.
	 */
	private int changeTime = 4000;

	private ArrayList<ImageView> views;

	public CatchViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		mHandler = new Handler();
		views = new ArrayList<ImageView>();
		setOnPageChangeListener(changeListener);
	}

	public boolean isChange() {
		return isChange;
	}

	/**
	 * 开启或关闭循环轮播
	 * 
	 * @param isChange
	 *            是否循环轮播
	 */
	public void setChange(boolean isChange) {
		// Runs while the old flag is still set, because stop only removes the pending post when
		// isChange is true.
		stop();
		this.isChange = isChange;

		if (isChange) {
			startChange();
		}
	}

	public void onPause() {
		stop();
	}

	public void onResume() {
		if (isChange) {

			// Dots would otherwise be given resource id 0 when pages change.
			if (focused == 0 || normal == 0) {
				throw new NullPointerException("focused or normal resid is null");
			}

			startChange();
		}
	}

	/**
	 * 设置 添加点的 选中时，展示的资源id
	 * 
	 * @param focused
	 *            R.drawable.dot_in
	 */
	public void setFocused(int focused) {
		this.focused = focused;
	}

	/**
	 * 直接点击后，添加点有选中到普通状态时， 取普通状态的资源id
	 * 
	 * @param normal
	 *            R.drawable.dot_out
	 */
	public void setNormal(int normal) {
		this.normal = normal;
	}

	/**
	 * 添加指示点
	 */
	public void addDots(ImageView view) {
		views.add(view);
	}
	
	/**
	 * set tips of view
	 * @param noteText textView
	 */
	public void setNoteText(TextView noteText) {
		this.noteText = noteText;
	}
	
	/**
	 * set the interval between page changes
	 * @param changeTime change time in milliseconds
	 */
	public void setChangeTime(int changeTime) {
		this.changeTime = changeTime;
	}
	
	/**
	 * Does nothing until an adapter is set. Removing before posting keeps at most one pending
	 * advance.
	 */
	private void startChange() {
		PagerAdapter adapter = getAdapter();

		if (isChange && adapter != null) {
			if (weakRunnable == null) {
				weakRunnable = new WeakRunnable(this);
			}

			mHandler.removeCallbacks(weakRunnable);
			mHandler.postDelayed(weakRunnable, changeTime);
		}
	}

	private void stop() {
		if (isChange) {
			mHandler.removeCallbacks(weakRunnable);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		if (isChange) {
			startChange();
		}
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		super.setAdapter(adapter);
		if (noteText == null) {
			throw new NullPointerException(
					"noteText can't null, you need setNoteText(TextView noteText),before setAdapter(PagerAdapter adapter)");
		}
		// Shows page 0's title, since a new adapter starts at the first page.
		noteText.setText(adapter == null ? null : adapter.getPageTitle(0));
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		stop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Any exception from the parent's touch handling is swallowed, and the event is reported
		// as not intercepted.
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		try {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Touching pauses the cycle. Lifting or cancelling restarts the full changeTime
				// delay.
				stop();
				break;

			// ACTION_UP or ACTION_CANCEL restarts the timer.
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				startChange();
				break;
			}

			return super.onTouchEvent(ev);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Holds the pager weakly, so a pending post does not keep a discarded pager in memory.
	 */
	private static class WeakRunnable implements Runnable {
		private WeakReference<CatchViewPager> target;

		public WeakRunnable(CatchViewPager pager) {
			target = new WeakReference<CatchViewPager>(pager);
		}

		@Override
		public void run() {
			CatchViewPager p = target.get();
			if (p != null) {
				PagerAdapter adapter = p.getAdapter();
				// skip the page change while there is nothing to cycle through
				if (adapter != null && adapter.getCount() > 0) {
					int position = p.getCurrentItem();
					int count = adapter.getCount();
					// Wraps to the first page. For example, with count 3 and position 2, (2+1)%3
					// gives page 0.
					p.setCurrentItem((position + 1) % count);
				}

				// Reschedules even when there are no pages. startChange ends the loop once
				// isChange is false or the adapter is gone.
				p.startChange();
			}
		}
	}

	private OnPageChangeListener changeListener = new OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			// Dot i stands for page i. For example, selecting page 1 with three dots sets dot 1 to
			// focused and dots 0 and 2 to normal.
			if (isChange) {
				noteText.setText(getAdapter().getPageTitle(position));

				int len = views.size();

				for (int i = 0; i < len; i++) {
					ImageView image = views.get(i);
					if (position == i) {
						image.setImageResource(focused);
					} else {
						image.setImageResource(normal);
					}
				}
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};
}
