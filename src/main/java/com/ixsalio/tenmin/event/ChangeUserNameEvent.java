/*
 * Empty marker event with no fields; only its class carries meaning to subscribers.
 */
package com.ixsalio.tenmin.event;

public class ChangeUserNameEvent {
}
