package com.st.flow_demo;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int expansion=0x7f080151;

    public static int flow_icon=0x7f08015a;

    public static int ic_add=0x7f080165;

    public static int ic_arrow_downward=0x7f080169;

    public static int ic_bluetooth=0x7f08018b;

    public static int ic_book=0x7f080192;

    public static int ic_close=0x7f08019e;

    public static int ic_code=0x7f0801a2;

    public static int ic_delete=0x7f0801a6;

    public static int ic_done=0x7f0801a9;

    public static int ic_edit=0x7f0801aa;

    public static int ic_file_open=0x7f0801b0;

    public static int ic_flows=0x7f0801b5;

    public static int ic_function=0x7f0801b6;

    public static int ic_help=0x7f0801c1;

    public static int ic_horizontal_line=0x7f0801c3;

    public static int ic_inemo=0x7f0801c4;

    public static int ic_infrared=0x7f0801c7;

    public static int ic_input=0x7f0801c8;

    public static int ic_language=0x7f0801ca;

    public static int ic_more=0x7f0801d8;

    public static int ic_multi_option=0x7f0801de;

    public static int ic_multi_output=0x7f0801df;

    public static int ic_nfc_sensor=0x7f0801e0;

    public static int ic_output=0x7f0801e2;

    public static int ic_qvar_sensor=0x7f0801e7;

    public static int ic_reload=0x7f0801ea;

    public static int ic_restart=0x7f0801eb;

    public static int ic_right_arrow=0x7f0801ec;

    public static int ic_rtc=0x7f0801ed;

    public static int ic_sdcard=0x7f0801f0;

    public static int ic_sensor=0x7f0801f2;

    public static int ic_settings=0x7f0801f5;

    public static int ic_start=0x7f0801ff;

    public static int ic_task_alt=0x7f080205;

    public static int ic_unfold_more=0x7f080209;

    public static int ic_upload=0x7f08020a;

    public static int ic_usb=0x7f08020b;

    public static int ic_web=0x7f080212;

    public static int pnpl_icon=0x7f0802ad;

    private drawable() {
    }
  }

  public static final class raw {
    public static int counter_flows=0x7f120005;

    public static int exp_flows=0x7f120007;

    public static int filters=0x7f120008;

    public static int functions=0x7f12000b;

    public static int output=0x7f12000c;

    public static int sensors=0x7f120010;

    private raw() {
    }
  }

  public static final class string {
    public static int about_sensortile_box=0x7f13001b;

    public static int about_sensortile_box_pro=0x7f13001c;

    public static int add_fun_new_app=0x7f13002f;

    public static int app_function=0x7f130031;

    public static int app_input=0x7f130032;

    public static int app_output=0x7f130034;

    public static int app_overview=0x7f130035;

    public static int change_app_to_upload_new_app=0x7f130055;

    public static int change_expression_new_app=0x7f130056;

    public static int change_in_new_app=0x7f130057;

    public static int change_out_new_app=0x7f130058;

    public static int choose_app_to_upload_new_app=0x7f13005c;

    public static int choose_expression_new_app=0x7f13005d;

    public static int choose_fun_new_app=0x7f13005e;

    public static int choose_in_new_app=0x7f13005f;

    public static int choose_out_new_app=0x7f130060;

    public static int create_new_app=0x7f13007b;

    public static int create_new_if_app=0x7f13007c;

    public static int done_message=0x7f130082;

    public static int edit_flow=0x7f130084;

    public static int error_cannot_set_two_logical_output=0x7f130086;

    public static int error_select_outputs_to_save=0x7f130088;

    public static int expert_view=0x7f1300be;

    public static int filter=0x7f1300c7;

    public static int full_scale=0x7f1300c9;

    public static int full_scale_extended=0x7f1300ca;

    public static int help_support=0x7f1300d3;

    public static int navigation_tab_control=0x7f13018c;

    public static int navigation_tab_flows=0x7f13018f;

    public static int navigation_tab_more=0x7f130190;

    public static int navigation_tab_sensors=0x7f130191;

    public static int no_description=0x7f130192;

    public static int odr=0x7f130195;

    public static int odr_extended=0x7f130196;

    public static int one_shot_odr=0x7f130197;

    public static int play_flow=0x7f13019d;

    public static int power_mode=0x7f13019e;

    public static int request_delete_selected_flow=0x7f1301a5;

    public static int sampling_frequencies=0x7f1301a7;

    public static int save_new_app=0x7f1301a8;

    public static int stm_website=0x7f1302a0;

    public static int technical_documentation=0x7f1302c4;

    public static int terminate_new_app=0x7f1302c6;

    public static int ucf_file_fsm_disabled=0x7f1302ca;

    public static int ucf_file_mlc_disabled=0x7f1302cb;

    private string() {
    }
  }
}
