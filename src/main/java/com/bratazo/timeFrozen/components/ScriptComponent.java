/*
 * Attaches one Script object to an entity, passed in at construction.
 */
package com.bratazo.timeFrozen.components;

import com.artemis.Component;
import com.bratazo.timeFrozen.scripts.Script;

public class ScriptComponent extends Component {
	public Script script;
	public ScriptComponent(Script script) {
		this.script = script;
	}
}
