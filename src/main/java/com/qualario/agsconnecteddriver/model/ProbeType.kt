/*
 * Byte codes for Probe.type; Probe treats ST02 and ST03 as temperature probes, and SH01 and SH02
 * as humidity probes.
 */
package com.qualario.agsconnecteddriver.model

enum class ProbeType(val value: Byte) {
    ST02(0x01),
    ST03(0x02),
    SH01(0x03),
    SH02(0x04);
}
