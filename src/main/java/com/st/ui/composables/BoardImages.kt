/*
 * Maps each board model to the drawable shown for it.
 */
package com.st.ui.composables

import com.st.blue_sdk.models.Boards
import com.st.ui.R

/** The picture of a board type. */
fun Boards.Model.imageRes(): Int = when (this) {
    // The when has no else branch. As an expression over an enum, it compiles only while every
    // Boards.Model entry is listed, so a new enum entry needs a line here.
    Boards.Model.STEVAL_WESU1 -> R.drawable.real_board_wesu
    Boards.Model.SENSOR_TILE -> R.drawable.real_board_sensortile
    Boards.Model.BLUE_COIN -> R.drawable.real_board_bluecoin
    Boards.Model.SENSOR_TILE_BOX -> R.drawable.real_board_sensortilebox
    Boards.Model.STWIN_KT1 -> R.drawable.real_board_stwinkt1
    Boards.Model.STWIN_BOX -> R.drawable.real_board_stwinbx1
    Boards.Model.SENSOR_TILE_BOX_PRO -> R.drawable.real_board_sensortilebox_pro
    Boards.Model.B_L475E_IOT01A -> R.drawable.real_board_b_l475e_iot01bx
    Boards.Model.PROTEUS -> R.drawable.real_board_proteus
    Boards.Model.ASTRA -> R.drawable.real_board_astra
    Boards.Model.NUCLEO -> R.drawable.real_board_nucleo
    Boards.Model.NUCLEO_WB55 -> R.drawable.real_board_nucleo_wb55
    Boards.Model.NUCLEO_WBA -> R.drawable.real_board_nucleo_wba5x
    Boards.Model.WB55_USB_DONGLE -> R.drawable.real_board_usb_dongle_wb55
    Boards.Model.DISCOVERY_WB5M -> R.drawable.real_board_discovery_kit_wb5m
    Boards.Model.GENERIC -> R.drawable.real_board_generic
}
