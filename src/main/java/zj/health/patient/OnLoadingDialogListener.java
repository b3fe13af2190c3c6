/*
 * Callbacks a screen implements so request code can show and hide its loading indicator and pass
 * it the parsed result.
 */
package zj.health.patient;

import android.os.Message;

public interface OnLoadingDialogListener<E> {
    public void onLoadFinish(E t);

    /**
     * 在请求开始前执行
     */
    public void show();

    /**
     * 结束请求后执行
     */
    public void dismiss(Message msg);

    /**
     * 请求过程中等待提示字符串
     *
     * @return string id
     */
    public int getLoadingText();
}
