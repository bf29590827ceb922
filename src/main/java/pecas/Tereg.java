package pecas;

import bellaNix.Posicao;
import bellaNix.Tabuleiro;

import javax.swing.JLabel;

/**
 * Classe que define a Tereg. Extensão de Peca
 *
 */
public class Tereg extends Peca {

    /**
     * Construtor com base em Peca
     *
     * @param imagem JLabel
     * @param cor String
     */
    public Tereg (JLabel imagem, String cor) {
        super (imagem, cor);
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

        // Any distance along a row or column is valid, including the same square. Pieces in
        // between are checked separately in percursoEhValido.
        if (posDestino.getLinha() == posOrigem.getLinha() || posDestino.getColuna() == posOrigem.getColuna()) {
            return true;
        }
        else {
            return false;
        }
        
    }

    /**
     * Método que valida o percurso da peça
     * 
     * @param posOrigem Posicao
     * @param posDestino Posicao
     * 
     * @return boolean
     */
    @Override
    public boolean percursoEhValido(Posicao posOrigem, Posicao posDestino) {

        // Squares in between are checked by a new Tabuleiro using the rook rule.
        Tabuleiro tab = new Tabuleiro ();
        return tab.percursoEhValidoTorre (posOrigem, posDestino);

    }

}
