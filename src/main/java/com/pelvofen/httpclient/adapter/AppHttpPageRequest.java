package com.pelvofen.httpclient.adapter;

import android.content.Context;
import android.os.Message;

import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.client.HttpConstants;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A paged API call: sends page_no and page_size; the page counter moves only on success. At the
 * end when page_no >= total_page (or, without total_page, when the list came back short).
 */
public class AppHttpPageRequest<V> extends AppHttpRequest<V> {

	/**
	 * The page size requestMax uses to ask for everything at once. A list longer than this still
	 * ends up paged.
	 */
	private static final int PAGE_MAX = 1000;

	private int pageNo;
	private int pageSize = HttpConstants.PAGE_SIZE;
	private int requestPage;
	private boolean end;
	/**
	 * Written in getParse off the main thread, then read in finishRequest. It stays out of end
	 * until a reply succeeds.
	 */
	private volatile boolean replyEnd;

	public AppHttpPageRequest(Context context, RequestCallback<V> callback) {
		super(context, callback);
	}

	/** The first page, of PAGE_SIZE items. */
	public void requestInit() {
		pageNo = 0;
		// pageSize is reset too, since requestMax may have raised it to PAGE_MAX.
		pageSize = HttpConstants.PAGE_SIZE;
		end = false;
		request();
	}

	/** Everything in one page. */
	public void requestMax() {
		pageNo = 0;
		pageSize = PAGE_MAX;
		end = false;
		request();
	}

	/** The next page. */
	@Override
	public void request() {
		// Asks for the page after the last success, so a failed page is asked for again. After
		// pages 1 and 2, requestPage is 3.
		requestPage = pageNo + 1;
		super.request();
	}

	public boolean isEnd() {
		return end;
	}

	@Override
	public JSONObject getParams() {
		JSONObject params = super.getParams();
		try {
			params.put("page_no", requestPage);
			params.put("page_size", pageSize);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return params;
	}

	@Override
	public AppHttpResult<V> getParse(String json) throws AppPaserException {
		AppHttpResult<V> result = super.getParse(json);
		try {
			JSONObject obj = new JSONObject(json);
			if (obj.has("total_page")) {
				// With total_page 3, page 3 ends the list and page 2 does not. A total_page of 0
				// ends at the first page.
				replyEnd = requestPage >= obj.optInt("total_page");
			} else {
				JSONArray list = obj.optJSONArray("list");
				// With page_size 10, a reply of 7 items ends the list. 10 items asks again, and
				// may get an empty page.
				replyEnd = list == null || list.length() < pageSize;
			}
		} catch (JSONException e) {
			throw new AppPaserException(1, null);
		}
		return result;
	}

	/** Moves the page on success before the callback's finishRequest, so it sees isEnd of this reply. */
	@Override
	public void finishRequest(Message msg) {
		if (msg.what == 200) {
			pageNo = requestPage;
			end = replyEnd;
		}
		super.finishRequest(msg);
	}
}
