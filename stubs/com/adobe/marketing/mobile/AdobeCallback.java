/* Adobe Mobile SDK stand-in: what MobileCore.start calls once started. */
package com.adobe.marketing.mobile;

public interface AdobeCallback {
	void call(Object value);
}
