package evo.besida.parser;

import evo.besida.model.BaseResponse;

import org.json.JSONArray;

/**
 * Interface of parsers for messages from a server.
 */
public interface Parser {

    /**
     * @param jsonArray Message from a server in a form of {@link JSONArray}.
     * @return Message model.
     */
    BaseResponse parse(JSONArray jsonArray);
}
