/*
 * Holds one notification entry from the list that NotificationResponse carries, as Gson parses it:
 * fourteen String fields map onto JSON keys through @SerializedName, and two, NotificationDateTime
 * and StatusDateTime, become java.util.Date values. The accessors only read and write the fields;
 * Gson fills them directly without calling the setters, and an absent or null key leaves its field
 * null.
 */
package com.elnono.hzltrcuck.response.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class NotificationResponseModel {


    @SerializedName("ID")
    private String ID;
    @SerializedName("AppCode")
    private String AppCode;
    @SerializedName("UserID")
    private String UserID;
    @SerializedName("Platform")
    private String Platform;
    @SerializedName("SenderID")
    private String SenderID;
    @SerializedName("SenderName")
    private String SenderName;
    /**
     * DisplayStatus and Status come from separate keys and hold their own values; this class
     * derives neither from the other.
     */
    @SerializedName("DisplayStatus")
    private String DisplayStatus;
    @SerializedName("ImageURL")
    private String ImageURL;
    @SerializedName("Message")
    private String Message;
    /**
     * ActionType and ActionData arrive as two independent strings; nothing here checks that they
     * match, so pairing them is up to the reader.
     */
    @SerializedName("ActionType")
    private String ActionType;
    @SerializedName("ActionData")
    private String ActionData;
    /**
     * Priority is text, not a number; ordering entries by it as strings puts "10" before "9", so
     * parse it first wherever numeric order matters.
     */
    @SerializedName("Priority")
    private String Priority;
    /**
     * Parsed with the Gson instance's Date adapter; text it cannot parse makes the whole response
     * fail to parse rather than leaving only this field null.
     */
    @SerializedName("NotificationDateTime")
    private Date NotificationDateTime;
    @SerializedName("PuchID")
    private String PuchID;
    @SerializedName("Status")
    private String Status;
    /**
     * The getters hand out the stored Date instances, so changing a returned Date alters this
     * entry as well.
     */
    @SerializedName("StatusDateTime")
    private Date StatusDateTime;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getAppCode() {
        return AppCode;
    }

    public void setAppCode(String AppCode) {
        this.AppCode = AppCode;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String Platform) {
        this.Platform = Platform;
    }

    public String getSenderID() {
        return SenderID;
    }

    public void setSenderID(String SenderID) {
        this.SenderID = SenderID;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String SenderName) {
        this.SenderName = SenderName;
    }

    public String getDisplayStatus() {
        return DisplayStatus;
    }

    public void setDisplayStatus(String DisplayStatus) {
        this.DisplayStatus = DisplayStatus;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String ImageURL) {
        this.ImageURL = ImageURL;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getActionType() {
        return ActionType;
    }

    public void setActionType(String ActionType) {
        this.ActionType = ActionType;
    }

    public String getActionData() {
        return ActionData;
    }

    public void setActionData(String ActionData) {
        this.ActionData = ActionData;
    }

    public String getPriority() {
        return Priority;
    }

    public void setPriority(String Priority) {
        this.Priority = Priority;
    }

    public Date getNotificationDateTime() {
        return NotificationDateTime;
    }

    public void setNotificationDateTime(Date NotificationDateTime) {
        this.NotificationDateTime = NotificationDateTime;
    }

    public String getPuchID() {
        return PuchID;
    }

    public void setPuchID(String PuchID) {
        this.PuchID = PuchID;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public Date getStatusDateTime() {
        return StatusDateTime;
    }

    public void setStatusDateTime(Date StatusDateTime) {
        this.StatusDateTime = StatusDateTime;
    }
}
