package interfaceGrafica;

import javax.swing.JFrame;

/**
 * Classe responsável pela inicialização da aplicação
 *
 */
public class Main {

    public static void main(String[] args) {

        InterfaceGrafica tela = new InterfaceGrafica();
        tela.setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE);

    }
}
