// Stands in for the push SDK's GTCmdMessage: a command result (the stand-in sends none).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
