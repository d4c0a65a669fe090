/*
 * Builds a SUBSCRIBE response whose UserModel pairs the payload at index 2 with a status looked up
 * by the reply's request ID.
 */
package evo.besida.parser;

import evo.besida.model.BaseResponse;
import evo.besida.model.UserModel;
import evo.besida.util.EventType;
import evo.besida.util.SubscribeStatus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class SubscribeParser implements Parser {

  /**
   * The map is static, so every parser instance shares it. parse removes an entry after using it,
   * so each stored status serves only one reply.
   */
  public static Map<Integer, SubscribeStatus> requestIdToStatusMap = new HashMap<>();
  private SubscribeStatus status = SubscribeStatus.NONE;

  @Override
  public BaseResponse parse(JSONArray jsonArray) {
    try {
      // If index 1 lacks request_id or the ID has no entry, status keeps its current value, which
      // is NONE for a fresh parser.
      int requestId = jsonArray.getJSONObject(1).getInt("request_id");
      if (requestIdToStatusMap.containsKey(requestId)) {
        status = requestIdToStatusMap.get(requestId);
        requestIdToStatusMap.remove(requestId);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    UserModel userModel = new UserModel(status, jsonArray.optJSONObject(2));
    BaseResponse response = new BaseResponse(EventType.SUBSCRIBE, userModel);
    return response;
  }
}
