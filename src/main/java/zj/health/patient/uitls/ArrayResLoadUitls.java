/*
 * Turns parallel resource arrays into model lists. Each loader reads its arrays through the
 * application context and builds items indexed by the first text or title array. A null context
 * gives an empty list. A NullPointerException inside the loop stops it but keeps the items already
 * added.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;

import zj.health.patient.model.DetailModel;
import zj.health.patient.model.ListItemIcoCategoryModel;
import zj.health.patient.model.ListItemTextCategoryModel;

public final class ArrayResLoadUitls {

	private ArrayResLoadUitls() {
	}

	/**
	 * resTypeId and resIcoId must have at least as many entries as resTextId, because the indices
	 * follow texts.length. A shorter array throws ArrayIndexOutOfBoundsException, which is not
	 * caught.
	 */
	public static ArrayList<ListItemIcoCategoryModel> loadCategoryRes(
			Context c, int resTypeId, int resTextId, int resIcoId) {

		ArrayList<ListItemIcoCategoryModel> datas = new ArrayList<>();

		if (c != null) {
			Context context = c.getApplicationContext();

			String[] texts = context.getResources().getStringArray(resTextId);
			int[] types = context.getResources().getIntArray(resTypeId);
			TypedArray icos = context.getResources()
					.obtainTypedArray(resIcoId);

			try {
				int lenght = texts.length;
				for (int i = 0; i < lenght; i++) {
					ListItemIcoCategoryModel item = new ListItemIcoCategoryModel();
					item.id = types[i];
					item.text = texts[i];
					item.ico = icos.getDrawable(i);
					datas.add(item);
				}
			} catch (NullPointerException e) {
				// no handler
			}
			// Runs after the try block whether or not the NullPointerException was caught, because
			// the catch does not return.
			icos.recycle();
		}

		return datas;
	}

	/**
	 * Wraps each string in a ListItemTextCategoryModel, so a five-entry array gives five items in
	 * resource order.
	 */
	public static ArrayList<ListItemTextCategoryModel> loadCategroyRes(
			Context c, int resTextId) {
		ArrayList<ListItemTextCategoryModel> datas = new ArrayList<>();

		if (c != null) {
			Context context = c.getApplicationContext();
			String[] texts = context.getResources().getStringArray(resTextId);

			try {
				int lenght = texts.length;
				for (int i = 0; i < lenght; i++) {
					ListItemTextCategoryModel item = new ListItemTextCategoryModel(
							texts[i]);
					datas.add(item);
				}
			} catch (NullPointerException e) {
				// no handler
			}
		}

		return datas;
	}
	
	/**
	 * Emits two entries per title: a plain title model, then a content model with type and
	 * contentType set to 1. Three titles therefore give six alternating entries, and contents
	 * needs at least as many strings as titles.
	 */
	public static ArrayList<DetailModel> loadDetail(Context c,
			int resTitleId, int resContextId) {
		ArrayList<DetailModel> datas = new ArrayList<>();

		if (c != null) {
			Context context = c.getApplicationContext();

			String[] titles = context.getResources().getStringArray(resTitleId);
			String[] contents = context.getResources().getStringArray(
					resContextId);

			try {
				int lenght = titles.length;
				for (int i = 0; i < lenght; i++) {
					DetailModel title = new DetailModel();

					title.text = titles[i];
					DetailModel content = new DetailModel();
					content.type = 1;
					content.contentType = 1;
					content.text = contents[i];

					datas.add(title);
					datas.add(content);
				}
			} catch (NullPointerException e) {
				// no handler
			}
		}

		return datas;
	}

}
