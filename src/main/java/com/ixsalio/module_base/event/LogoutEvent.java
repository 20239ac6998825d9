/*
 * Empty marker type; EventBus routes it to subscribers by its class alone.
 */
package com.ixsalio.module_base.event;

public class LogoutEvent {
}
