/*
 * Builds a BedStatus from the JSON object inside the covid-info script: five category counts plus
 * an optional update time. A missing or malformed part raises JSONException.
 */
package shared.util.text.script.parse;

import app.covid.remote.model.BedStatus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads covid-info.js, a script that assigns one JSON object holding a count object per bed
 * category and an optional "updated_at" time.
 */
public final class CovidInfoParser {

    public static BedStatus parseBedStatus(String script) throws JSONException {
        // Taking the first '{' through the last '}' strips the assignment around the object. "var
        // covid_info = null;" has no '{', so it throws.
        int start = script.indexOf('{');
        int end = script.lastIndexOf('}');
        if (start < 0 || end < start) {
            throw new JSONException("No object in covid info script");
        }
        JSONObject info = new JSONObject(script.substring(start, end + 1));
        return new BedStatus(count(info, "general"), count(info, "icu"), count(info, "oxygen"),
                count(info, "noncovid_icu"), count(info, "ventilator"), info.optString("updated_at", null));
    }

    /**
     * A missing category, or a missing count field, makes these getters throw.
     */
    private static BedStatus.BedCount count(JSONObject info, String category) throws JSONException {
        JSONObject count = info.getJSONObject(category);
        return new BedStatus.BedCount(count.getInt("total"), count.getInt("occupied"), count.getInt("available"));
    }
}
