/* Adobe Mobile SDK stand-in: the wrapper type MainActivity sets. */
package com.adobe.marketing.mobile;

public enum WrapperType {
	CORDOVA
}
