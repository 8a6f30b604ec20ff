/* Stand-in for GDT's LADI ad data interface: only getExtraInfo. */
package com.qq.e.comm.pi;

import java.util.Map;

public interface LADI {
    Map<String, Object> getExtraInfo();
}
