/*
 * Shows a zoomable floor map and opens the floor list for the region the user taps. onCreate loads
 * the map drawable and a list of polygon areas from an XML resource, then attaches a
 * PhotoViewAttacher. The attacher's tap callback gives relative coordinates, which
 * PhotoTapListener scales and tests against each area. A hit starts FloorListActivity with the
 * area's id and name. The header's search button starts FloorSearchListActivity, and onDestroy
 * recycles the map bitmap.
 */
package com.lanrelor.basichosptial.floor;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.imagemap.ParseMap;
import com.pelvofen.widget.imagemap.PolyArea;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.uitls.BitmapUtils;

public class HospitalViewActivity extends BaseActivity {

    private PhotoViewAttacher mAttacher;
    /**
     * Holds the polygons parsed from R.xml.hospital. The tap handler tests them in list order.
     */
    private ArrayList<PolyArea> mAreaListu = null;
    @InjectView(R.id.hospital_view_image)
    ImageView image;
    private BitmapDrawable mdown = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_hospital_view);
        Views.inject(this);
        new HeaderView(this).setTitle(R.string.hospital_view_title).setRightBackgroud(R.drawable.ico_header_search);
        mdown = BitmapUtils.loadDrawable(this, R.drawable.bg_hospital_floor);
        mAreaListu = ParseMap.parsePoly(this, R.xml.hospital);
        image.setImageDrawable(mdown);
        mAttacher = new PhotoViewAttacher(image);
        mAttacher.setOnPhotoTapListener(new PhotoTapListener());
	}

    @OnClick(R.id.header_right_small)
    void onSearchBtn() {
        startActivity(new Intent(this, FloorSearchListActivity.class));
    }

    /**
     * Passes id and name as the "id" and "name" extras that FloorListActivity reads in init;
     * aliasName is not added to the intent.
     */
    private void startActivity(int id, String name, String aliasName) {
        Intent i = new Intent(this, FloorListActivity.class);
        i.putExtra("id", id);
        i.putExtra("name", name);
        startActivity(i);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("time", "onPause" + System.currentTimeMillis());
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("time", "onStop" + System.currentTimeMillis());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling frees the bitmap's memory straight away. The check skips a missing or
        // already-recycled bitmap, and the field is cleared afterwards.
        if (mdown != null) {
            if (mdown.getBitmap() != null && !mdown.getBitmap().isRecycled()) {
                mdown.getBitmap().recycle();
            }
            mdown = null;
        }
    }

    private class PhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {

        @Override
        public void onPhotoTap(View view, float x, float y) {

            // x and y arrive as fractions of the image, from 0 to 1. Scaling by 320 and 352 maps
            // them onto the grid the area tests use; for example, a tap at (0.5, 0.25) becomes
            // (160, 88).
            float mapX = x * 320;
            float mapY = y * 352;
            boolean inside = false;
            PolyArea area = null;

            Log.d("time", "<<<<<<<<<<<<<<<" + System.currentTimeMillis());
            // The first area that contains the point wins, so overlapping polygons are resolved by
            // list order. area is also assigned on a miss, but it is only used when inside is
            // true.
            for (PolyArea p : mAreaListu) {
                inside = p.isInArea(mapX, mapY);
                area = p;
                if (inside) {
                    break;
                }
            }
            Log.d("time", "<<<<<<<<<<<<<<<" + System.currentTimeMillis());
            // A tap outside every area, or with an empty area list, does nothing.
            if (inside) {
                startActivity(area.id, area.name, area.aname);
                return;
            }
        }
    }
}
