/*
 * Has no fields, so only its presence on an entity carries information.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;

public class CaptainAmerica extends Component {
	 
}
