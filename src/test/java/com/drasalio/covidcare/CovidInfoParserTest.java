/*
 * Checks CovidInfoParser against hand-built scripts: the field values, the optional update time,
 * and the inputs that must throw.
 */
package com.drasalio.covidcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.covid.remote.model.BedStatus;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shared.util.text.script.parse.CovidInfoParser;

@RunWith(RobolectricTestRunner.class)
public class CovidInfoParserTest {

    /**
     * Each count is total n, occupied n+1 and available n+2, so a value names its field. For
     * example, count(20) gives icu occupied 21.
     */
    private static String count(int n) {
        return "{\"total\": " + n + ", \"occupied\": " + (n + 1) + ", \"available\": " + (n + 2) + "}";
    }

    @Test
    public void readsTheCategoriesInConstructorOrderAndAnOptionalTime() throws Exception {
        String script = "var covid_info = {\"general\": " + count(10) + ", \"icu\": " + count(20)
                + ", \"oxygen\": " + count(30) + ", \"noncovid_icu\": " + count(40)
                + ", \"ventilator\": " + count(50) + ", \"updated_at\": \"9:00 AM\"};";
        BedStatus status = CovidInfoParser.parseBedStatus(script);
        assertEquals(10, status.general.total);
        assertEquals(21, status.icu.occupied);
        assertEquals(32, status.oxygen.available);
        // the fourth count (noncovid_icu) is not kept; ventilator is the fifth
        assertEquals(50, status.ventilator.total);
        assertEquals("9:00 AM", status.updatedAt);

        // Without the updated_at pair, updatedAt comes back null.
        assertNull(CovidInfoParser.parseBedStatus(script.replace(", \"updated_at\": \"9:00 AM\"", "")).updatedAt);
    }

    @Test
    public void malformedScriptsThrow() {
        // A script with no object throws before any JSON is parsed.
        assertThrows(JSONException.class, () -> CovidInfoParser.parseBedStatus("var covid_info = null;"));
        // Only general is present, so reading the next category throws.
        assertThrows(JSONException.class, () -> CovidInfoParser.parseBedStatus("var covid_info = {\"general\": " + count(1) + "};"));
        // General is read first and its total is not a number, so this throws before the missing
        // categories matter.
        assertThrows(JSONException.class, () -> CovidInfoParser.parseBedStatus("{\"general\": {\"total\": \"many\"}}"));
    }
}
