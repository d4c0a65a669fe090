/*
 * Pages through subscriptions by calling the client's package-private subscribe(limit, offset),
 * moving the offset forward by the limit after each call; refresh restarts from offset 0.
 */
package evo.besida;

public class ChatPaginationLoader {
    private int mLimit;
    private int mOffset;
    private BesidaClient mBesidaClient;

    public ChatPaginationLoader(BesidaClient besidaClient) {
        mBesidaClient = besidaClient;
        mLimit = 500;
        mOffset = 0;
    }

    /**
     * Offset starts at 0 here as well, the default value of an int field.
     */
    public ChatPaginationLoader(BesidaClient besidaClient, int limit) {
        mBesidaClient = besidaClient;
        mLimit = limit;
    }

    public int getLimit() {
        return mLimit;
    }

    public void setLimit(int limit) {
        mLimit = limit;
    }

    public int getOffset() {
        return mOffset;
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }

    public void nextPage() {
        // Sends, then advances: with limit 500 from offset 0, the request asks for offset 0 and
        // the next one for 500.
        mBesidaClient.subscribe(mLimit, mOffset);

        mOffset += mLimit;
    }

    public void refresh() {
        mOffset = 0;
        nextPage();
    }
}
