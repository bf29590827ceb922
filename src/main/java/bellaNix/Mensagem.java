/*
 * A Jogada with no fields, carrying nothing beyond its type.
 */
package bellaNix;

import br.ufsc.inf.leobr.cliente.Jogada;

public class Mensagem implements Jogada{

	private static final long serialVersionUID = 1L;
	
	public Mensagem(){
		super();
	}
}
