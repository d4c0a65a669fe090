/*
 * Bundles what is delivered on joining a chat room: the request id, the room identifier, history
 * messages, members, last-read markers, bans, context items and several room flags. It only stores
 * what its constructor receives. The lists are kept as the same references, so later changes the
 * caller makes to them are visible through the getters.
 */
package evo.besida.model;

import java.util.ArrayList;
import java.util.List;

public class JoinModel {

  private String mRoomIdent;
  private ArrayList<_HistoryMessageModel> mHistoryMessages;
  private ArrayList<ChatMember> mChatMembers;
  private int mRequestId;
  private int mResponseMedian;
  private ArrayList<LastReadMessageModel> mLastReadMessages;
  private ArrayList<BanModel> mRoomBans;
  private long mBuyerClientId;
  /**
   * isEvoChat, bannedSkk and deactivatedSkk are public fields that only the constructor sets, and
   * they have no accessors.
   */
  public boolean isEvoChat;
  private List<ContextModel> contextModel;
  public boolean bannedSkk;
  public boolean deactivatedSkk;

  /**
   * The isItUsBanned argument is stored in bannedSkk. Arguments are matched by position, so
   * callers must keep the twelve-parameter order, especially the three trailing booleans, which
   * can be swapped without a compile error.
   */
  public JoinModel(int requestId, String roomIdent, ArrayList<_HistoryMessageModel> historyMessage, ArrayList<ChatMember> chatMembers, int responseMedian,
                   ArrayList<LastReadMessageModel> lastReadMessages, ArrayList<BanModel> roomBans, long buyerClientId, List<ContextModel> contextModel, boolean isEvoChat, boolean isItUsBanned, boolean deactivatedSkk) {
    mRequestId = requestId;
    mRoomIdent = roomIdent;
    mHistoryMessages = historyMessage;
    mChatMembers = chatMembers;
    mResponseMedian = responseMedian;
    mLastReadMessages = lastReadMessages;
    mRoomBans = roomBans;
    mBuyerClientId = buyerClientId;
    this.isEvoChat = isEvoChat;
    this.contextModel = contextModel;
    this.bannedSkk = isItUsBanned;
    this.deactivatedSkk = deactivatedSkk;
  }

  public List<ContextModel> getContextModel() {
    return contextModel;
  }

  public String getRoomIdent() {
    return mRoomIdent;
  }

  public void setRoomIdent(String roomIdent) {
    mRoomIdent = roomIdent;
  }

  public ArrayList<_HistoryMessageModel> getHistoryMessages() {
    return mHistoryMessages;
  }

  public void setHistoryMessages(ArrayList<_HistoryMessageModel> historyMessage) {
    mHistoryMessages = historyMessage;
  }

  public ArrayList<ChatMember> getChatMembers() {
    return mChatMembers;
  }

  public void setChatMembers(ArrayList<ChatMember> chatMembers) {
    mChatMembers = chatMembers;
  }

  public int getRequestId() {
    return mRequestId;
  }

  public void setRequestId(int requestId) {
    mRequestId = requestId;
  }

  public int getResponseMedian() {
    return mResponseMedian;
  }

  public void setResponseMedian(int responseMedian) {
    mResponseMedian = responseMedian;
  }

  public ArrayList<LastReadMessageModel> getLastReadMessages() {
    return mLastReadMessages;
  }

  public void setLastReadMessages(ArrayList<LastReadMessageModel> lastReadMessages) {
    mLastReadMessages = lastReadMessages;
  }

  public ArrayList<BanModel> getRoomBans() {
    return mRoomBans;
  }

  public void setRoomBans(ArrayList<BanModel> roomBans) {
    mRoomBans = roomBans;
  }

  public long getBuyerClientId() {
    return mBuyerClientId;
  }

  public void setBuyerClientId(long buyerClientId) {
    mBuyerClientId = buyerClientId;
  }

}
