/*
 * Checks ValidUtils' phone, password, email, equality and ID-card rules against fixed accepted and
 * rejected inputs, and checks how ParseUtil.parseList fills a list. ID cards go through an
 * EditText made on the Robolectric application, because isValidIdCard takes the view rather than a
 * string.
 */
package zj.health.patient.uitls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import zj.health.patient.AppTestBase;

/** The input rules of ValidUtils and ParseUtil's list building. */
public class ValidUtilsTest extends AppTestBase {

    /**
     * The element type for parseList: its only constructor takes one JSONObject, so the last test
     * shows parseList builds elements through it.
     */
    static class Item {
        final String name;

        Item(JSONObject o) {
            name = o.optString("name");
        }
    }

    private static boolean idCard(String s) {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setText(s);
        return ValidUtils.isValidIdCard(edit);
    }

    @Test
    public void phonePassEmailSame() {
        // These cases pin down the rules: a phone number must have 11 digits and start with 1, and
        // null gives false. A password must have 6 to 16 characters with no space, so five or
        // seventeen characters fail.
        assertTrue(ValidUtils.isValidPhoneNumber("13812345678"));
        assertFalse(ValidUtils.isValidPhoneNumber("23812345678"));
        assertFalse(ValidUtils.isValidPhoneNumber("1381234567"));
        assertFalse(ValidUtils.isValidPhoneNumber(null));
        assertTrue(ValidUtils.isValidPass("abc123"));
        assertFalse(ValidUtils.isValidPass("abc12"));
        assertFalse(ValidUtils.isValidPass("abc 123"));
        assertFalse(ValidUtils.isValidPass("a1234567890123456"));
        assertTrue(ValidUtils.isValidEmail("li.ming@163.com"));
        assertFalse(ValidUtils.isValidEmail("li.ming@163"));
        assertTrue(ValidUtils.isSame("abc123", "abc123"));
        assertFalse(ValidUtils.isSame("abc123", "abc124"));
    }

    @Test
    public void idCardLengthAndChecksum() {
        // The 18-character form passes with a final X in either case, and changing its last digit
        // from 4 to 5 fails it; a 15-character form passes, but 14 characters fail.
        assertTrue(idCard("11010519491231002X"));
        assertTrue(idCard("11010519491231002x"));
        assertTrue(idCard("440524188001010014"));
        assertFalse(idCard("440524188001010015"));
        assertTrue(idCard("110105491231002"));
        assertFalse(idCard("11010549123100"));
    }

    @Test
    public void parseListBuildsThroughTheJsonConstructor() throws Exception {
        // A null list makes parseList create one.
        ArrayList<Item> list = ParseUtil.parseList(null, new JSONArray("[{\"name\":\"内科\"},{\"name\":\"外科\"}]"), Item.class);
        assertEquals(2, list.size());
        assertEquals("外科", list.get(1).name);
        // Given an existing list, parsing appends, so the new element lands at index 2.
        ParseUtil.parseList(list, new JSONArray("[{\"name\":\"儿科\"}]"), Item.class);
        assertEquals("儿科", list.get(2).name);
        // A null array adds nothing, and the list that comes back still holds three elements.
        assertEquals(3, ParseUtil.parseList(list, null, Item.class).size());
    }
}
