package pecas;

import bellaNix.Posicao;
import bellaNix.Tabuleiro;

import javax.swing.JLabel;

/**
 * Classe que define a Teme. Extensão de Peca
 *
 */
public class Teme extends Peca {

    /**
     * Construtor com base em Peca
     *
     * @param imagem JLabel
     * @param cor String
     */
    public Teme (JLabel imagem, String cor) {
        super(imagem, cor);
    }

    /**
     * Método que valida a jogada
     * 
     * @param posOrigem Posicao
     * @param posDestino Posicao
     * 
     * @return boolean
     */
    @Override
	public boolean jogadaEhValida(Posicao posOrigem, Posicao posDestino) {

        int linhaOrigem = posOrigem.getLinha();
        int colunaOrigem = posOrigem.getColuna();
        int linhaDestino = posDestino.getLinha();
        int colunaDestino = posDestino.getColuna();

        // Staying in the same row or column is rejected, and this also rejects the same square.
        if (linhaOrigem == linhaDestino || colunaOrigem == colunaDestino) {
            return false;
        }
        else{
            int linhas = linhaOrigem - linhaDestino;
            int colunas = colunaOrigem - colunaDestino;
            // A diagonal has equal row and column differences, or opposite ones. For example,
            // (2,2) to (5,5) gives -3 and -3, and (2,5) to (5,2) gives -3 and 3.
            if (linhas + colunas == 0 || linhas == colunas) {
                return true;
            }
            else {
                return false;
            }
        }

    }

    /**
     * Valida o percuso da peça
     * 
     * @param posOrigem Posicao
     * @param posDestino Posicao
     * 
     * @return boolean
     */
	@Override
	public boolean percursoEhValido(Posicao posOrigem, Posicao posDestino) {

		// Blocking pieces are checked by a new Tabuleiro using the bishop rule.
		Tabuleiro tab = new Tabuleiro ();
		return tab.percursoEhValidoBispo (posOrigem, posDestino);

	}
}
