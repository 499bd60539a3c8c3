/*
 * Chat open or closed state plus a day limit; the string flag is the serialized form and the
 * boolean mirrors it.
 */
package es.selvonex.selvonex.model.common;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class ChatStatus {
    /**
     * Kept out of JSON, so only isClosed is written and read.
     */
    @JsonIgnore
    private boolean closed;
    private String isClosed;
    private int maxDaysForLastMessage;

    public String getIsClosed() {
        return isClosed;
    }

    public void setIsClosed(String isClosed) {
        this.isClosed = isClosed;
        // parseBoolean gives true only for "true" in any letter case, so null or "1" leave closed
        // false.
        this.closed = Boolean.parseBoolean(isClosed);
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public int getMaxDaysForLastMessage() {
        return maxDaysForLastMessage;
    }

    public void setMaxDaysForLastMessage(int maxDaysForLastMessage) {
        this.maxDaysForLastMessage = maxDaysForLastMessage;
    }

}
