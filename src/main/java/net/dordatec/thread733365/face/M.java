/*
 * Chooses hide and show implementations from NMS.MCVERSION1 into static hp and sp, which stay null
 * until init runs directly or via the constructor.
 */
package net.dordatec.thread733365.face;

import net.dordatec.thread733365.NMS;
import net.dordatec.thread733365.e.hidePlayerMethod112;
import net.dordatec.thread733365.e.hidePlayerMethod19To111;
import net.dordatec.thread733365.e.showPlayerMethod112;
import net.dordatec.thread733365.e.showPlayerMethod19To111;

public class M {

	public static HidePlayer hp;
	public static ShowPlayer sp;
	

	public M() {
		init();
	}

	public static void init() {
			// For example, 111 picks the single-argument variants; 112 picks the reflective ones.
			if (NMS.MCVERSION1 <= 111) {
				hp = new hidePlayerMethod19To111();
				sp = new showPlayerMethod19To111();
			}else {
				hp = new hidePlayerMethod112();
				sp = new showPlayerMethod112();
			}
	}
}
