/*
 * Empty marker event; HomeContentFragment reruns its whole home-page load when one arrives.
 */
package com.ixsalio.tenmin.event;

public class FillDataEvent {
}
