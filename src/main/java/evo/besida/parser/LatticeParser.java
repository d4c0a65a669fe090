/*
 * Splits LATTICE pushes by the "namespace" in the options object at index 1. "rooms" yields a
 * LatticeModel built from the whole array, and anything else yields an online-status model built
 * from the payload at index 2.
 */
package evo.besida.parser;

import evo.besida.model.BaseResponse;
import evo.besida.model.LatticeModel;
import evo.besida.model.LatticeOnlineStatus;
import evo.besida.util.EventType;

import org.json.JSONArray;
import org.json.JSONObject;

public class LatticeParser implements Parser {
    @Override
    public BaseResponse parse(JSONArray jsonArray) {
        BaseResponse response;
        JSONObject options = jsonArray.optJSONObject(1);
        // A missing namespace reads as an empty string and so takes the online-status branch.
        if (options.optString("namespace").equals("rooms")) {
            response = new BaseResponse(EventType.LATTICE, new LatticeModel(jsonArray));
        } else {
            response = new BaseResponse(EventType.LATTICE_ONLINE_STATUS, new LatticeOnlineStatus(jsonArray.optJSONObject(2)));
        }
        return response;
    }
}
