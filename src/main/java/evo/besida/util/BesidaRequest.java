/*
 * Describes one outgoing call as a method name, one metadata pair, positional args and named args,
 * and serializes it as a four-element array text. RequestBuilder collects the parts, and build
 * validates them before calling the private constructor, so instances come only from the builder.
 * The request id kept in the metadata lets ResponseParser match a result reply to the request that
 * caused it.
 */
package evo.besida.util;

import evo.besida.model.ParamModel;

import java.security.InvalidParameterException;
import java.util.List;

public class BesidaRequest {
    private String mMethod;
    private ParamModel mMetaData;
    private ParamModel[] mArgs;
    private ParamModel[] mNamedArg;
    /**
     * Incremented by each asString call, so it counts how many times the text was produced.
     */
    private int amountSent;

    private BesidaRequest(String method, ParamModel metaData, ParamModel[] args, ParamModel[] namedArg) {
        this.mMethod = method;
        this.mMetaData = metaData;
        this.mArgs = args;
        this.mNamedArg = namedArg;
    }

    /**
     * Returns the metadata value only when its key is request_id, as set by
     * RequestBuilder.requestId; any other metadata key gives -1.
     */
    public int getRequestId() {
        if(mMetaData != null && mMetaData.getKey().equals("request_id")) {
            return (int) mMetaData.getValue();
        }
        return -1;
    }

    public String getMethod() {
        return mMethod;
    }

    public ParamModel getMetaData() {
        return mMetaData;
    }

    public ParamModel[] getArgs() {
        return mArgs;
    }

    public ParamModel[] getNamedArgs() {
        return mNamedArg;
    }

    public int getAmountSent() {
        return amountSent;
    }

    /**
     * Produces ["<method>",{<metadata>},[<args>],{<named args>}], with each part's text coming
     * from ParamModel.toString; for example, two args a and b with no named args end in [a,b],{}.
     */
    public String asString() {
        StringBuilder builder = new StringBuilder();
        builder.append('[').append('"').append(mMethod).append('"').append(',');
        builder.append('{').append(mMetaData.toString()).append('}');
        builder.append(',')
                .append('[');
        for (int i = 0; i < mArgs.length; i++) {
            builder.append(mArgs[i].toString());

            // Puts commas only between arguments, never after the last one.
            if (i < mArgs.length - 1 && mArgs.length > 1) {
                builder.append(',');
            }
        }
        builder.append(']').append(',');
        if(mNamedArg.length > 0) {
            builder.append('{');
                for (ParamModel model: mNamedArg) {
                    builder.append(model.toString());
                    builder.append(',');
                }
            // Drops the comma appended after the last named argument; the array is non-empty here,
            // so the loop has added at least one comma.
            builder.deleteCharAt(builder.length() - 1);
            builder.append('}');
        } else {
            builder.append("{}");
        }
        builder.append(']');
        amountSent++;
        return builder.toString();
    }

    public static class RequestBuilder {
        private String mMethod;
        private ParamModel mMetaData;
        /**
         * Empty arrays by default, so a request built without them serializes its args as [] and
         * its named args as {}.
         */
        private ParamModel[] mArgs = new ParamModel[0];
        private ParamModel[] mNamedArg = new ParamModel[0];

        public static RequestBuilder newBuilder() {
            return new RequestBuilder();
        }

        public RequestBuilder method(String method) {
            this.mMethod = method;
            return this;
        }

        public RequestBuilder metaData(ParamModel metaData) {
            this.mMetaData = metaData;
            return this;
        }

        public RequestBuilder requestId(int requestId) {
            this.mMetaData = new ParamModel("request_id", requestId);
            return this;
        }

        public RequestBuilder args(ParamModel... args) {
            this.mArgs = args;
            return this;
        }

        public RequestBuilder namedArg(ParamModel... namedArg) {
            this.mNamedArg = namedArg;
            return this;
        }

        public RequestBuilder namedArg(List<ParamModel> namedArg) {
            // Passes the current array to toArray as a type hint; a list longer than that array
            // gets a new array of the list's size.
            this.mNamedArg = namedArg.toArray(this.mNamedArg);
            return this;
        }

        public BesidaRequest build() {
            checkParams();
            return new BesidaRequest(mMethod, mMetaData, mArgs, mNamedArg);
        }

        /**
         * Checks the three parts in order and reports only the first one that is missing; named
         * args are not checked.
         */
        private void checkParams() {
            if (mMethod == null) {
                throw new InvalidParameterException("Method param can't be null");
            } else if (mMetaData == null) {
                throw new InvalidParameterException("Meta data can't be null");
            } else if (mArgs == null) {
                throw new InvalidParameterException("Args can't be null");
            }
        }

    }
}
