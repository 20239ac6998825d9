/*
 * Empty marker event; HomeContentFragment reruns its home-page load when one is posted.
 */
package com.ixsalio.tenmin.event;

public class LoginEvent {
}
