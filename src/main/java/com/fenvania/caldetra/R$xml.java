/*
 * Integer ids of the app's XML resources, passed to any Android API that expects an XML resource
 * id.
 */
package com.fenvania.caldetra;

public final class R$xml {

  public static int backup_rules = 0x7f150000;

  public static int data_extraction_rules = 0x7f150001;

  public static int file_paths = 0x7f150002;

  public static int gdt_file_path = 0x7f150003;

  public static int network_config = 0x7f150005;

  public static int pangle_file_paths = 0x7f150006;
}
