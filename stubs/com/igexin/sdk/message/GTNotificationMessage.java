// Stands in for the push SDK's GTNotificationMessage: a notification message (the stand-in sends none).
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
