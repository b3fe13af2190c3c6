package zj.health.patient.uitls;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public final class ParseUtil {

	private ParseUtil() {
	}

	/**
	 * Appends one clazz(JSONObject) per element of array to list and returns list; a null list is
	 * created, a null array adds nothing.
	 */
	public static <T> ArrayList<T> parseList(ArrayList<T> list, JSONArray array, Class<T> clazz) {
		if (list == null) {
			list = new ArrayList<T>();
		}
		if (array == null) {
			return list;
		}
		try {
			// clazz must declare a constructor that takes a JSONObject, or the
			// NoSuchMethodException surfaces wrapped in a RuntimeException. setAccessible lets
			// private constructors work too.
			Constructor<T> constructor = clazz.getDeclaredConstructor(JSONObject.class);
			constructor.setAccessible(true);
			for (int i = 0; i < array.length(); i++) {
				// optJSONObject gives null for an element that is not an object, and the
				// constructor receives that null. If the loop throws partway, the elements added
				// before it stay in list.
				list.add(constructor.newInstance(array.optJSONObject(i)));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return list;
	}
}
