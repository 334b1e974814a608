/*
 * Holds integer identifiers for view tags as static constants.
 */
package androidx.fragment;

public final class R$id {
   public static final int fragment_container_view_tag = 2131296573;
   public static final int special_effects_controller_view_tag = 2131297080;
   public static final int visible_removing_fragment_view_tag = 2131297844;

   /**
    * Private, so no instance can be created outside this class.
    */
   private R$id() {
   }
}
