/*
 * Wraps the entire server array in a MessageDelivery model and returns it as a MESSAGE_DELIVERY
 * response without a request ID.
 */
package evo.besida.parser;

import evo.besida.model.BaseResponse;
import evo.besida.model.MessageDelivery;
import evo.besida.util.EventType;

import org.json.JSONArray;

public class MessageDeliveryParser implements Parser {

    @Override
    public BaseResponse parse(JSONArray jsonArray) {
        BaseResponse response = new BaseResponse(EventType.MESSAGE_DELIVERY, new MessageDelivery(jsonArray));
        return response;
    }
}
