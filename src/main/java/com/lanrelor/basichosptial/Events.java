package com.lanrelor.basichosptial;

/**
 * Events posted on the BusProvider bus.
 */
public class Events {

	/** A sign-up, password change or info change went through. */
	public static class RegisterSuccessEvent {
	}

	/** A department was picked for booking: dept_code is its id, dept_name its type. */
	public static class RegisterDepartEvent {
		public final String dept_code;
		public final String dept_name;

		/**
		 * Takes the id and type: dept_code ends up holding the id and dept_name the type, so read
		 * them by what is passed, not by name.
		 */
		public RegisterDepartEvent(String dept_id, String dept_type) {
			this.dept_code = dept_id;
			this.dept_name = dept_type;
		}
	}

	/** A doctor group header was clicked. */
	public static class OnUpdateDoctorEvents {
		public final int position;
		public final String name;

		public OnUpdateDoctorEvents(int position, String name) {
			this.position = position;
			this.name = name;
		}
	}
}
